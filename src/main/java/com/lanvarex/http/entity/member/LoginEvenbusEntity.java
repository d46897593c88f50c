/*
 * Carries a login state flag and a second isJumpMain flag in one value, built through either of
 * two constructors.
 */
package com.lanvarex.http.entity.member;

public class LoginEvenbusEntity
{
    //登录状态
    private boolean loginState;

    //是否跳转主页
    private boolean isJumpMain;
    
    /**
     * The getter isJumpMain and the setter setJumpMain together form the bean property jumpMain,
     * not isJumpMain.
     */
    public boolean isJumpMain ( )
    {
        return isJumpMain;
    }
    
    public void setJumpMain ( boolean isJumpMain )
    {
        this.isJumpMain = isJumpMain;
    }
    
    /**
     * The one-argument form leaves isJumpMain at its default of false.
     */
    public LoginEvenbusEntity ( boolean loginState )
    {
        super();
        this.loginState = loginState;
    }
    
    public LoginEvenbusEntity ( boolean loginState, boolean isJumpMain )
    {
        super();
        this.loginState = loginState;
        this.isJumpMain = isJumpMain;
    }
    
    public boolean isLoginState ( )
    {
        return loginState;
    }
    
    public void setLoginState ( boolean loginState )
    {
        this.loginState = loginState;
    }
    
}
