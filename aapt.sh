#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies
# has copied every AAR (compile + test scope) into target/aar. It:
#  1. unzips each AAR and its classes.jar into target/classes (so javac and surefire see them),
#  2. compiles app + library resources with aapt v1 into target/app.ap_ and R.java for the app
#     package plus every library package (--extra-packages) in target/r (a compile source root in the pom),
#  3. writes com/android/tools/test_config.properties that Robolectric reads (binary resources mode).
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk   # API 29; aapt can't read android-all
rm -rf "$T/aar-x" "$T/r" && mkdir -p "$T/aar-x" "$T/r" "$T/classes/com/android/tools"
S=(); PKGS=()
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  if [ -d "$d/res" ]; then
    # aapt v1 reads <attr name="android:x" format="y"/> inside declare-styleable as a redefinition
    # of android:x ("Attribute android:alpha has already been defined"); aapt2 ignores the format.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    S+=(-S "$d/res")
  fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${S[@]}" \
  -I "$FW" -J "$T/r" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
# aapt v1 insists on attr being type 0x01 ("First type is not attr!"), so public.xml pins anim
# to the free type 0x02 and this swaps types 0x01 <-> 0x02 (anim -> 0x7f01...., attr -> 0x7f02....)
java tools/SwapTypeIds.java "$T/app.ap_" "$T/r" 01 02
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/app.ap_" > "$T/classes/com/android/tools/test_config.properties"
