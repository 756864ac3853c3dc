package com.dorrenia.wish.api.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public abstract class BaseModel {

    public BaseModel() {
    }

    public BaseModel(JSONObject jsonObject) throws JSONException, ParseException {
        parseJson(jsonObject);
    }

    protected abstract void parseJson(JSONObject jsonObject) throws JSONException, ParseException;
}
