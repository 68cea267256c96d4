/*
 * Plain getter/setter bean for one chat-room message: type and content-type strings, a client
 * message id, the content, and a nested sender (FromBean). The sender carries a path and a
 * PassTokenBean holding the user id and name. Nothing is validated or defaulted, so unset strings
 * and objects stay null and unset ids stay 0.
 */
package com.pelrorex.websocket;

/**
 * 聊天室消息：type、contentType、clientMsgId、content，以及发送者 from（path、passToken）。
 */
public class ChatBean {

    private String type;
    private String contentType;
    /**
     * Being a primitive long, it reads as 0 rather than null when never set.
     */
    private long clientMsgId;
    private String content;
    private FromBean from;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public long getClientMsgId() {
        return clientMsgId;
    }

    public void setClientMsgId(long clientMsgId) {
        this.clientMsgId = clientMsgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FromBean getFrom() {
        return from;
    }

    public void setFrom(FromBean from) {
        this.from = from;
    }

    /**
     * Sender details. getPassToken may return null, so callers should check it before reading
     * userId or userName.
     */
    public static class FromBean {
        private String path;
        private PassTokenBean passToken;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public PassTokenBean getPassToken() {
            return passToken;
        }

        public void setPassToken(PassTokenBean passToken) {
            this.passToken = passToken;
        }

        public static class PassTokenBean {
            private long userId;
            private String userName;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
