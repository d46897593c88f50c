/*
 * Builds a random string of ASCII letters and digits with a random length.
 */
package com.lanvarex.http.util;

import java.util.Random;

public class NonceRandomUtil {

    /**
     * 获取一定长度的随机字符串
     *
     * @return 返回生成的随机字符串
     */
    public static String getStringRandom() {
        // 返回值
        String val = "";
        Random random = new Random();
        // 随机字符串的随机长
        int randomLeng = random.nextInt(32);
        // nextInt(32) is 0..31, and % 27 folds 27..31 onto 0..4, so the length runs 6..32 with
        // 6..10 twice as likely; for example, 30 gives 3 + 6 = 9.
        int length = randomLeng % 27 + 6;
        for (int i = 0; i < length; i++) {
            // 输出字母还是数字
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            // 字符
            if ("char".equalsIgnoreCase(charOrNum)) {
                // Each letter picks base 65 or 97, giving A..Z or a..z after adding 0..25.
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char) (random.nextInt(26) + temp);
            }
            //数字
            else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }
}
