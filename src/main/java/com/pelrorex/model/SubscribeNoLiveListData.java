/*
 * Holds one subscribed entry as seven strings, including signature, which SubscribeLiveListData
 * lacks. Unlike the other Serializable classes here, it declares no serialVersionUID, so Java
 * computes one from the class shape and any field change alters it.
 */
package com.pelrorex.model;

import java.io.Serializable;

public class SubscribeNoLiveListData implements Serializable {

    /**
     * hostId : 主播id
     * userId : 主播id
     * username : 主播用户名
     * nickname : 主播昵称
     * headerImg : 图片
     * signature : 签名
     * subscribeCount : 订阅数
     */

    public String hostId;
    public String userId;
    public String username;
    public String nickname;
    public String headerImg;
    public String signature;
    public String subscribeCount;

    @Override
    public String toString() {
        return "SubscribeNoLiveListData{" +
                "hostId='" + hostId + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", signature='" + signature + '\'' +
                ", subscribeCount='" + subscribeCount + '\'' +
                '}';
    }
}
