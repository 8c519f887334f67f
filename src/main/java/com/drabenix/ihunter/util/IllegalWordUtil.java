/*
 * Keeps a shared list of blocked words read from the first column of the first sheet of an Excel
 * asset and tests text against it. Loading runs on a background thread and returns at once, so a
 * check made before it finishes sees only the words added so far. The loader and the check lock
 * the same list.
 */
package com.drabenix.ihunter.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class IllegalWordUtil {
    private static final ArrayList<String> illegalWords = new ArrayList<>();

    // 读取Excel表第一列数据(跳过首行)到ArrayList
    public static void loadIllegalWords(Context context) {
        Log.d("ExcelUtil", "getIllegal");
        if (context == null) {
            return;
        }

        // Each call starts a new thread and appends the rows again, so a second call repeats every
        // word in the list.
        Thread thread = new Thread(() -> {
            try (InputStream inp = context.getAssets().open("ShieldedThesaurus.xlsx")) {
                XSSFWorkbook workbook = new XSSFWorkbook(inp);
                XSSFSheet sheet = workbook.getSheetAt(0);
                // Row 0 is a header; getPhysicalNumberOfRows counts only rows that exist, so with
                // no gaps rows 1 to count-1 are the data rows.
                for (int i = 1; i < sheet.getPhysicalNumberOfRows(); i++) {
                    XSSFRow lineOrder = sheet.getRow(i);
                    // Forcing the cell to string type lets numeric cells be read as text too.
                    lineOrder.getCell(0).setCellType(Cell.CELL_TYPE_STRING);
                    String cellValue = lineOrder.getCell(0).getStringCellValue();
                    Log.d("ExcelUtil", cellValue);
                    synchronized (illegalWords) {
                        illegalWords.add(cellValue);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        thread.start();
    }

    public static boolean containsIllegalWord(String input) {
        synchronized (illegalWords) {
            Log.d("ExcelUtil", "size: " + illegalWords.size());
            for (int i = 0; i < illegalWords.size(); i++) {
                // 如果输入中包含违规词汇，那么返回true
                if (input.contains(illegalWords.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
