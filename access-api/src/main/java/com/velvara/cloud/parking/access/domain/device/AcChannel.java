/*
 * Holds a channel's sequence number and name; the explicit accessors match what Lombok's @Data
 * would generate, so Lombok skips its own versions.
 */
package com.velvara.cloud.parking.access.domain.device;

import lombok.Data;

@Data
public class AcChannel {

    private Integer channelSeq;

    private String channelName;

    public Integer getChannelSeq() {
        return channelSeq;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelSeq(Integer channelSeq) {
        this.channelSeq = channelSeq;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
