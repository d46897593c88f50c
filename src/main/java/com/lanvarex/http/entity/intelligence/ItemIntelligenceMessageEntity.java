package com.lanvarex.http.entity.intelligence;

/**
 * One chat row. typed picks how it is shown; result and args are untyped JSON values.
 */
public class ItemIntelligenceMessageEntity {
    private String typed;
    private Object result;
    private String action;
    private Object args;

    public ItemIntelligenceMessageEntity(String typed) {
        this.typed = typed;
    }

    public String getTyped() {
        return typed;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public String getAction() {
        return action;
    }

    public Object getArgs() {
        return args;
    }
}
