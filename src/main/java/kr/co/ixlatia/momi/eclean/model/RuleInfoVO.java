/*
 * Holds one rule both as Gson reads it from a reply and as the database stores it; most fields are
 * final and set only through the constructor, while updatedAt can be set after construction. Flags
 * are strings that callers compare with "Y", and callers check the lists for null.
 */
package kr.co.ixlatia.momi.eclean.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * The rule_info entity, and the DATA of a rule reply. JSON names are the column names.
 * pingInterval has no column: rows read from the database give null.
 */
public final class RuleInfoVO {
    /**
     * The block_* values are kept as text exactly as the reply sends them; this class does not
     * interpret them.
     */
    @SerializedName("block_video")
    private final String blockVideo;
    @SerializedName("block_site")
    private final String blockSite;
    @SerializedName("block_proxy")
    private final String blockProxy;
    @SerializedName("block_game_site")
    private final String blockGameSite;
    @SerializedName("block_school_site")
    private final String blockSchoolSite;
    @SerializedName("block_app")
    private final String blockApp;
    @SerializedName("block_school_app")
    private final String blockSchoolApp;
    /**
     * File types to block, one element per type; null when the reply omits the key.
     */
    @SerializedName("block_file_type")
    private final List<FileType> blockFileType;
    @SerializedName("sync_time")
    private final String syncTime;
    @SerializedName("use_class_time")
    private final String useClassTime;
    @SerializedName("use_night")
    private final String useNight;
    /**
     * RuleInfoManager's hasClassTimes needs use_class_time "Y" and a non-empty list before these
     * count.
     */
    @SerializedName("class_times")
    private final List<ClassTimes> classTimes;
    @SerializedName("allow_infos")
    private final List<Os> allowInfos;
    /**
     * A primitive, so a reply without block_score leaves it 0 rather than null.
     */
    @SerializedName("block_score")
    private final int blockScore;
    @SerializedName("id")
    private final int id;
    /**
     * Not final and not in the constructor, so it stays null until setUpdatedAt or JSON sets it.
     */
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Not assigned by the constructor, so it is filled only when Gson binds a reply carrying
     * ping_interval.
     */
    @SerializedName("ping_interval")
    private String pingInterval;

    /**
     * Parameters follow the field order above; the ping interval and update time are left unset.
     */
    public RuleInfoVO(String blockVideo, String blockSite, String blockProxy, String blockGameSite, String blockSchoolSite, String blockApp, String blockSchoolApp, List<FileType> blockFileType, String syncTime, String useClassTime, String useNight, List<ClassTimes> classTimes, List<Os> allowInfos, int blockScore, int id) {
        this.blockVideo = blockVideo;
        this.blockSite = blockSite;
        this.blockProxy = blockProxy;
        this.blockGameSite = blockGameSite;
        this.blockSchoolSite = blockSchoolSite;
        this.blockApp = blockApp;
        this.blockSchoolApp = blockSchoolApp;
        this.blockFileType = blockFileType;
        this.syncTime = syncTime;
        this.useClassTime = useClassTime;
        this.useNight = useNight;
        this.classTimes = classTimes;
        this.allowInfos = allowInfos;
        this.blockScore = blockScore;
        this.id = id;
    }

    public final String getBlockVideo() {
        return this.blockVideo;
    }

    public final String getBlockSite() {
        return this.blockSite;
    }

    public final String getBlockProxy() {
        return this.blockProxy;
    }

    public final String getBlockGameSite() {
        return this.blockGameSite;
    }

    public final String getBlockSchoolSite() {
        return this.blockSchoolSite;
    }

    public final String getBlockApp() {
        return this.blockApp;
    }

    public final String getBlockSchoolApp() {
        return this.blockSchoolApp;
    }

    public final List<FileType> getBlockFileType() {
        return this.blockFileType;
    }

    public final String getSyncTime() {
        return this.syncTime;
    }

    public final String getUseClassTime() {
        return this.useClassTime;
    }

    public final String getUseNight() {
        return this.useNight;
    }

    public final List<ClassTimes> getClassTimes() {
        return this.classTimes;
    }

    public final List<Os> getAllowInfos() {
        return this.allowInfos;
    }

    public final int getBlockScore() {
        return this.blockScore;
    }

    public final int getId() {
        return this.id;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * The only setter; every holder of this instance sees the new time.
     */
    public final void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final String getPingInterval() {
        return this.pingInterval;
    }
}
