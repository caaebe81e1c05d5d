/*
 * Blocking decision mapped from the BLOCK, BLOCK_TYPE and BLOCK_INFO keys. isBlocked turns the int
 * block code into a boolean, and all three fields count in equality.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;

import util.HashCodes;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class BlockInfo {

    @SerializedName("BLOCK")
    private int block;
    @SerializedName("BLOCK_TYPE")
    private String blockType;
    @SerializedName("BLOCK_INFO")
    private String blockInfo;

    public final int getBlock() {
        return this.block;
    }

    public final boolean isBlocked() {
        // Only the value 1 counts as blocked; 0, 2 or any negative code returns false.
        return block == 1;
    }

    public final int hashCode() {
        // Starts from block * 31, lets HashCodes.combine fold in blockType, then adds blockInfo's
        // hash last.
        int hash = Integer.hashCode(this.block) * 31;
        return this.blockInfo.hashCode() + HashCodes.combine(this.blockType, hash, 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("BlockInfo(block=");
        builder.append(this.block);
        builder.append(", blockType=");
        builder.append(this.blockType);
        builder.append(", blockInfo=");
        builder.append(this.blockInfo);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BlockInfo)) {
            return false;
        }
        // The block code is compared first, then the two strings, each null-safe through
        // Intrinsics.areEqual.
        if (this.block != ((BlockInfo) object).block) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockType, ((BlockInfo) object).blockType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockInfo, ((BlockInfo) object).blockInfo)) {
            return false;
        }
        return true;
    }
}
