package com.pelrorex.local.football;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Match event row. eventType, with the codes listed below, also serves as the list item type.
 */
public class EventDTO implements MultiItemEntity {
    /*
     * 1	主队进球
     * 2	客队进球
     * 3	主队点球
     * 4	客队点球
     * 5	主队点球不进
     * 6	客队点球不进
     * 7	主队下
     * 8	客队下
     * 9	主队上
     * 10	客队上
     *
     * 11	主队黄卡
     * 12	客队黄卡
     * 13	主队红卡
     * 14	客队红卡
     * 15	主队换人
     * 16	客队换人
     *
     * 17	主队点球扑救
     * 18	客队点球扑救
     */

    public int eventType;
    public int eventTeam;//1 主队  2 客队

    //type:7-12
    public String towPlayerName;
    public String onePlayerName;


    //type:15-16
    public String playerNmae;
    public String eventText;


    public String time;
    /**
     * The number after "type:" lists the eventType codes for which score is filled.
     */
    public String score;//type:1,2,3,5
    @Override
    public int getItemType() {
        // The layout is chosen per event code, so every code shown needs a matching item type.
        return eventType;
    }
}
