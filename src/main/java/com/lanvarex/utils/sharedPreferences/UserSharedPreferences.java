/*
 * Keeps the logged-in user as one Gson-encoded LoginUserEntity under "entityLogin" in the
 * "user_entity" preference file. The static SharedPreferences is set only by getInstance, so it
 * must be called before any other method, or they dereference null. Each getter reads and parses
 * the stored JSON again on every call.
 */
package com.lanvarex.utils.sharedPreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.LoginUserInfo;

public class UserSharedPreferences {

  private static final String USER_ENTITY= "user_entity";

  private static SharedPreferences sharedPreferences;

  @SuppressLint("WrongConstant")
  public static void getInstance(Context context){
    // 实例化SharedPreferences对象（参数1：存储文件的名称，参数2：文件的打开模式）
    sharedPreferences = context.getSharedPreferences(USER_ENTITY, Context.MODE_APPEND);
  }


  /**
   * 保存用户信息实体
   */
  public static void saveUserEntity(LoginUserEntity loginUserEntity){
    SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
    String entityJson = new Gson().toJson(loginUserEntity); // json格式数据
    editor.putString("entityLogin", entityJson);
    editor.commit(); // 提交修改
  }

  /**
   * 返回用户信息实体
   */
  public static LoginUserEntity returnUserEntity(){
    String entityJson = sharedPreferences.getString("entityLogin","");
    // Returns null when no user has been saved or after clearEntity.
    if (entityJson.isEmpty())
      return null;
    return new Gson().fromJson(entityJson,LoginUserEntity.class);
  }

  /**
   * 返回用户信息实体
   */
  public static LoginUserInfo returnUserObjEntity() {
    String entityJson = sharedPreferences.getString("entityLogin", "");
    if (entityJson.isEmpty())
      return null;
    LoginUserEntity entity = new Gson().fromJson(entityJson, LoginUserEntity.class);
    // Returns just the nested user info of the stored entity.
    return entity.getUserInfo();
  }

  /**
   * 判断用户是否已经登录
   */
  public static boolean isLogin(){
    String entityJson = sharedPreferences.getString("entityLogin","");
    if (entityJson.isEmpty())
      return false;
    LoginUserEntity entity = new Gson().fromJson(entityJson, LoginUserEntity.class);
    // Reports not logged in when the stored JSON parses to null.
    if (entity==null) return false;
    // The stored user info's own login flag decides the result, so a saved entity can still count
    // as logged out.
    return entity.getUserInfo().isLogin();
  }


  /**
   * 返回用户昵称
   */
  public static String nickName(){
    String entityJsonStr = sharedPreferences.getString("entityLogin", "");
    if (TextUtils.isEmpty(entityJsonStr))
      return "";
    LoginUserEntity loginUserEntity = new Gson().fromJson(entityJsonStr,LoginUserEntity.class);
    return loginUserEntity.getUserInfo().getNickName();
  }


  /**
   * 返回用户id
   */
  public static String userId() {
    String entityJsonStr = sharedPreferences.getString("entityLogin", "");
    // An empty string when no user is stored; SubscribeSharedPreferences appends this to its key.
    if (TextUtils.isEmpty(entityJsonStr))
      return "";
    LoginUserEntity loginUserEntity = new Gson().fromJson(entityJsonStr,LoginUserEntity.class);
    // Converts the int id to text, for example 42 becomes "42".
    return String.valueOf(loginUserEntity.getUserInfo().getId());
  }

  /**
   * Returns the stored user's id as an int.
   */
  public static int userIdInt(){
    String entityJsonStr = sharedPreferences.getString("entityLogin", "");
    LoginUserEntity loginUserEntity = new Gson().fromJson(entityJsonStr,LoginUserEntity.class);
    return loginUserEntity.getUserInfo().getId();
  }

  public static boolean isUser(){
    String entityJsonStr = sharedPreferences.getString("entityLogin", "");
    if (TextUtils.isEmpty(entityJsonStr))
      return false;
    LoginUserEntity loginUserEntity = new Gson().fromJson(entityJsonStr,LoginUserEntity.class);
    // The role is lower-cased first, so "User" and "USER" both count as "user".
    return loginUserEntity.getUserInfo().getRole().toLowerCase().equals("user");
  }

  /**
   * 清除登录信息
   */
  public static void clearEntity(){
    SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
    // Removes every key in this file, after which isLogin returns false and userId returns "".
    editor.clear();
    editor.commit(); // 提交修改
  }

}
