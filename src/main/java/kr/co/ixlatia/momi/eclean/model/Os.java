package kr.co.ixlatia.momi.eclean.model;

import com.google.gson.annotations.SerializedName;

/**
 * One allowed app of a rule (allow_infos): type is a number as text (1 to 4).
 */
public final class Os {
    @SerializedName("type")
    private String type;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;

    public final String getType() {
        return this.type;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }
}
