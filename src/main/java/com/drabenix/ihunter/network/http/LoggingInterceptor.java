package com.drabenix.ihunter.network.http;

import android.util.Log;

import com.drabenix.ihunter.util.JsonUtil;

import d.d0;
import d.e0;
import d.f0;
import d.g0;
import d.y;
import d.z;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

/**
 * Logs each request and response body with any "token" string value masked, then returns the
 * response unchanged.
 */
public class LoggingInterceptor implements y {
    @Override
    public f0 a(y.a_2 chain) {
        // 定义 <Charset>
        Charset UTF8 = StandardCharsets.UTF_8;
        d0 request = chain.c();

        e0 requestBody = request.a();
        // Requests without a body are sent without being logged.
        if (requestBody != null) {
            e.f_2 buffer = new e.f_2();
            requestBody.h(buffer);

            z contentType = requestBody.b();
            // Falls back to UTF-8 when the body has no content type.
            Charset charset = contentType != null ? contentType.c(UTF8) : UTF8;
            String s = buffer.Y(charset);
            String bodyString = maskToken(JsonUtil.prettyPrintJson(s));
            Log.d("OKHttpInterceptor",

                    String.format("\n发送请求\n请求method：%s\n请求url：%s\n请求headers: %s\n请求body：%s",
                            request.h(),
                            request.k(),
                            request.f(),
                            bodyString));
        }

        f0 response = chain.a(request);

        g0 responseBody = response.c();
        if (responseBody != null) {
            e.h source = responseBody.E();
            source.b(Long.MAX_VALUE);
            e.f_2 buffer = source.e();
            z contentType = responseBody.k();
            Charset charset = UTF8;
            if (null != contentType) {
                try {
                    // An unsupported charset is printed and the UTF-8 default is kept.
                    charset = contentType.c(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            String bodyString = maskToken(JsonUtil.prettyPrintJson(buffer.clone().Y(charset)));

            String msgContent = String.format("\n收到响应\n响应code：%s\n响应message：%s\n请求url：%s\n响应body：%s",

                    response.k(),
                    response.J(),
                    response.P().k(),
                    bodyString);
            // Logcat cuts long entries, so messages over 4000 characters are split. For example,
            // 9,500 characters log as 4000, 4000 and 1500. A message of exactly 4000 logs whole.
            if (msgContent.length() > 4000) {
                int index = 0;
                int maxLength = 4000;
                String sub;
                while (index < msgContent.length()) {
                    if (index + maxLength >= msgContent.length()) {
                        sub = msgContent.substring(index);
                        Log.d("OKHttpInterceptor",sub);
                    } else {
                        sub = msgContent.substring(index, index + maxLength);
                        Log.d("OKHttpInterceptor",sub);
                    }
                    index += maxLength;
                }
            } else {
                Log.d("OKHttpInterceptor",msgContent);
            }
        }
        return response;
    }

    // 日志中隐藏 token 的值
    private static String maskToken(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("(\"token\"\\s*:\\s*\")[^\"]*(\")", "$1***$2");
    }
}
