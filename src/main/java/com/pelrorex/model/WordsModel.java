/*
 * Wraps a list of WordsData in data on top of BaseModel, and toString prints only that list.
 */
package com.pelrorex.model;

import java.util.List;

public class WordsModel extends BaseModel{
    public List<WordsData> data;

    @Override
    public String toString() {
        return "WordsModel{" +
                "data=" + data +
                '}';
    }
}
