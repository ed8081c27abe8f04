/*
 * Groups a list of text packets under one channel. Each packet holds its ids, text, timestamp and
 * two int-keyed maps of raw byte properties.
 */
package app.event;

import android.util.SparseArray;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.bizmodel.live.BaseChannelInfo;
import com.bratevik.api.base.ProtoPacket;

import app.flavor2.FlavorNickProvider;

import java.util.List;

public class ChannelPacketList extends BaseChannelInfo {

    public List<ChannelTextPacket> packets;

    public ChannelPacketList(long channel, long subSid, String name, List<ChannelTextPacket> packets) {
        super(channel, subSid, name);
        this.packets = packets;
    }

    public static class ChannelTextPacket extends ProtoPacket {

        public long topSid;
        public long subSid;
        /**
         * Both maps start empty rather than null, so key lookups need no null check unless a
         * caller reassigns them.
         */
        public SparseArray<byte[]> props = new SparseArray<>();
        public SparseArray<byte[]> extProps = new SparseArray<>();
        public String text;
        public long timestamp;

        private String nick;

        /**
         * Returns the stored nick unchanged when no FlavorNickProvider is found. Otherwise the
         * provider derives the nick from the stored nick and this packet's props.
         */
        public String getFlavorNick() {
            FlavorNickProvider p = DartsApi.getDartsNullable(FlavorNickProvider.class);
            if (p == null) {
                return nick;
            }
            return p.getCurrentFlavorNickInt(nick, props);
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }

}
