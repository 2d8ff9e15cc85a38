/*
 * Holds the theater/channels reply: data.channel_list gives each channel a name and a select flag.
 * select has a setter because TheaterFragment rewrites it when a tab is tapped, so after a tap it
 * reflects the user's choice rather than the server's.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of the theater's channels; select marks the chosen one on this device.
 */
public class ChannelBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DataChannel> channel_list;

        public List<DataChannel> getChannel_list() {
            return channel_list;
        }

        public static class DataChannel {
            private String name;
            private boolean select;

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
