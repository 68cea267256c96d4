/*
 * Holds six public String fields and no methods; implementing Serializable lets instances pass
 * through Java serialization.
 */
package com.pelrorex.model.user;

import java.io.Serializable;

public class ExpertBasicData implements Serializable{

    public String winrate;
    public String id;
    public String returnrate;
    public String memberName;
    public String introduction;
    public String nickname;
}
