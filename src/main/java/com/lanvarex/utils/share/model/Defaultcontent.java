/*
 * Holds two mutable static default strings: a share title and a share text.
 */
package com.lanvarex.utils.share.model;

public class Defaultcontent {

  public static String title = "【友盟+】社会化组件U-Share";

  public static String text = "欢迎使用【、友盟+】社会化组件U-Share，SDK包最小，集成成本最低，助力您的产品开发、运营与推广";

}
