/*
 * Request for a user's account data; it has no setters and is created only through a staged
 * builder. builder() returns a Builder typed as CmdStep, and each with-method returns the same
 * object typed as the next stage. The compiler therefore forces cmd, seq, ticket, uid, appId,
 * usedChannel and returnYb to be supplied in that order before build() can be reached. newBuilder
 * copies an existing request into a Builder returned as its concrete type, which exposes every
 * stage at once, so selected fields can be overwritten in any order. Every builder call is
 * reported through LogInjectManager.info.
 */
package com.yy.core.revenue.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

@Keep
public class UserAccountReqBean {

    private int cmd;
    private String seq;
    private String ticket;
    private long uid;
    private long appId;
    private long usedChannel;
    private boolean returnYb;


    /**
     * Private, so Builder.build is the only way to get an instance. It copies all seven builder
     * values, so changes made to the builder afterwards do not reach this bean.
     */
    private UserAccountReqBean(Builder builder) {
        cmd = builder.cmd;
        seq = builder.seq;
        ticket = builder.ticket;
        uid = builder.uid;
        appId = builder.appId;
        usedChannel = builder.usedChannel;
        returnYb = builder.returnYb;
    }


    /**
     * The return type CmdStep hides every other stage, so withCmd must be the first call.
     */
    public static CmdStep builder() {
        LogInjectManager.info("Inject_UserAccountReqBean", new Object[]{"builder"});
        return new Builder();
    }


    /**
     * Copies all seven fields; a null account throws NullPointerException at the first field read.
     * Because the result is typed Builder, build() can be called straight away to get a copy with
     * the same values.
     */
    public static Builder newBuilder(UserAccountReqBean account) {
        LogInjectManager.info("Inject_UserAccountReqBean", new Object[]{"newBuilder", account});
        Builder builder = new Builder();
        builder.returnYb = account.returnYb;
        builder.usedChannel = account.usedChannel;
        builder.appId = account.appId;
        builder.uid = account.uid;
        builder.ticket = account.ticket;
        builder.seq = account.seq;
        builder.cmd = account.cmd;
        return builder;
    }


    @Override
    public String toString() {
        return "UserAccountReqBean{" +
            "cmd=" + cmd +
            ", seq='" + seq + '\'' +
            ", ticket='" + ticket + '\'' +
            ", uid=" + uid +
            ", appId=" + appId +
            ", usedChannel=" + usedChannel +
            ", returnYb=" + returnYb +
            '}';
    }


    /**
     * Every stage except BuildStep exposes a single setter whose return type is the next stage,
     * which fixes the order of the calls.
     */
    public interface CmdStep {
        SeqStep withCmd(int val);
    }


    public interface SeqStep {
        TicketStep withSeq(String val);
    }


    public interface TicketStep {
        UidStep withTicket(String val);
    }


    public interface UidStep {
        AppIdStep withUid(long val);
    }


    public interface AppIdStep {
        UsedChannelStep withAppId(long val);
    }


    public interface UsedChannelStep {
        ReturnYbStep withUsedChannel(long val);
    }


    public interface ReturnYbStep {
        BuildStep withReturnYb(boolean val);
    }


    /**
     * Final stage, reachable from builder() only after withReturnYb.
     */
    public interface BuildStep {
        UserAccountReqBean build();
    }


    /**
     * One mutable object implements every stage; each with-method sets a field and returns this.
     */
    public static final class Builder implements
        CmdStep,
        SeqStep,
        TicketStep,
        UidStep,
        AppIdStep,
        UsedChannelStep,
        ReturnYbStep,
        BuildStep {
        private int cmd;
        private String seq;

        private String ticket;
        private long uid;
        private long appId;
        private long usedChannel;

        private boolean returnYb;

        private Builder() {
        }


        @Override
        public SeqStep withCmd(int val) {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"withCmd", new Integer(val)});
            cmd = val;
            return this;
        }


        @Override
        public TicketStep withSeq(String val) {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"withSeq", val});
            seq = val;
            return this;
        }


        @Override
        public UidStep withTicket(String val) {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"withTicket", val});
            ticket = val;
            return this;
        }


        @Override
        public AppIdStep withUid(long val) {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"withUid", new Long(val)});
            uid = val;
            return this;
        }


        @Override
        public UsedChannelStep withAppId(long val) {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"withAppId", new Long(val)});
            appId = val;
            return this;
        }


        @Override
        public ReturnYbStep withUsedChannel(long val) {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"withUsedChannel", new Long(val)});
            usedChannel = val;
            return this;
        }


        @Override
        public BuildStep withReturnYb(boolean val) {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"withReturnYb", new Boolean(val)});
            returnYb = val;
            return this;
        }


        @Override
        public UserAccountReqBean build() {
            LogInjectManager.info("Inject_UserAccountReqBean$Builder", new Object[]{"build"});
            // Can be called more than once; each call yields a separate bean that holds the
            // builder's current values.
            return new UserAccountReqBean(this);
        }
    }
}
