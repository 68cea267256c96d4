/*
 * Response model wrapping one IndexHighLowerData, with a getter, a setter and a readable toString.
 */
package com.pelrorex.model.index;

import com.pelrorex.model.BaseModel;

public class IndexHighLowerModel  extends BaseModel{

    /**
     * Package-private, so classes in com.pelrorex.model.index can also read it directly without
     * the getter.
     */
    IndexHighLowerData data;

    public IndexHighLowerData getData() {
        return data;
    }

    public void setData(IndexHighLowerData data) {
        this.data = data;
    }

    /**
     * IndexHighLowerData has no toString of its own, so data prints as its class name and hash
     * code.
     */
    @Override
    public String toString() {
        return "IndexHighLowerModel{" +
                "data=" + data +
                ", success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", retry=" + retry +
                '}';
    }
}
