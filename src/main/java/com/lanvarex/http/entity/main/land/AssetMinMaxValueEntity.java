package com.lanvarex.http.entity.main.land;

/**
 * An asset price range sent as {"min":..,"max":..}, shaped as a land range; a max of 0 means no
 * upper limit. text is the label and check marks the picked option on the client.
 */
public class AssetMinMaxValueEntity extends LandMinMaxValueEntity {

    public AssetMinMaxValueEntity() {
    }

    public AssetMinMaxValueEntity(String text, boolean check) {
        super(text);
        setCheck(check);
    }
}
