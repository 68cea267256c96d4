/*
 * Carries two search strings, content and decoderContent, as public fields; toString prints both
 * quoted for logging.
 */
package com.pelrorex.event;

public class BallBarSearchEvent {

    public String content;

    public String decoderContent;

    @Override
    public String toString() {
        return "BallBarSearchEvent{" +
                "content='" + content + '\'' +
                ", decoderContent='" + decoderContent + '\'' +
                '}';
    }
}
