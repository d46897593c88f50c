/*
 * Stores a single "isDownLoad" flag in the preferences file named by USER_ENTITY, through one
 * static SharedPreferences that is opened lazily. getInstance can open it early with a given
 * context. Otherwise each accessor opens it from the application context on first use.
 */
package com.lanvarex.utils.sharedPreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanvarex.app.LanvaRexApplication;

public class AliSharedPreferences {

  private static final String USER_ENTITY= "ali";

  private static SharedPreferences sharedPreferences;

  @SuppressLint("WrongConstant")
  public static void getInstance(Context context){
    // 实例化SharedPreferences对象（参数1：存储文件的名称，参数2：文件的打开模式）
    if (sharedPreferences==null)
      sharedPreferences = context.getSharedPreferences(USER_ENTITY, Context.MODE_APPEND);
  }

  @SuppressLint("WrongConstant")
  public static void setDownLoad(boolean is){
    // Lazy open, so the setter works even if getInstance was never called.
    if(sharedPreferences==null){
      sharedPreferences = LanvaRexApplication.context.getSharedPreferences(USER_ENTITY, Context.MODE_APPEND);
    }
    SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
    editor.putBoolean("isDownLoad",is);
    // commit writes synchronously, so a following isDownLoad call sees the new value.
    editor.commit(); // 提交修改
  }

  @SuppressLint("WrongConstant")
  public static boolean isDownLoad(){
    if(sharedPreferences==null){
      sharedPreferences = LanvaRexApplication.context.getSharedPreferences(USER_ENTITY, Context.MODE_APPEND);
    }
    // Returns false until the flag has been set once, and again after clearEntity.
    return sharedPreferences.getBoolean("isDownLoad",false);
  }


  @SuppressLint("WrongConstant")
  public static void clearEntity(){
    if(sharedPreferences==null){
      sharedPreferences = LanvaRexApplication.context.getSharedPreferences(USER_ENTITY, Context.MODE_APPEND);
    }
    SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
    // Removes every key in this file, not just the flag.
    editor.clear();
    editor.commit(); // 提交修改
  }

}
