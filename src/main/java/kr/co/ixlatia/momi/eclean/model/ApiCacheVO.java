/*
 * Record of one cached lookup: an info text, an int type, a block value and a long update time,
 * plus three optional reserved slots and an int id. Both constructors end in the full one, which
 * rejects a null info. Every field, id included, takes part in equals and hashCode. As a result,
 * two records for the same info that differ only in id or update time are distinct.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;


public final class ApiCacheVO {
    private final String info;
    private final int type;
    private final int block;
    private final long updateTime;
    private final String reserved1;
    private final String reserved2;
    /**
     * A boxed Long so that it can hold null; the short constructor stores 0L rather than null.
     */
    private final Long reserved3;
    /**
     * The only field not declared final; it is compared and hashed like the rest.
     */
    private int id;

    /**
     * Convenience form: reserved1 and reserved2 become null, reserved3 becomes 0L and id becomes
     * 0.
     */
    public ApiCacheVO(String info, int type, int block, long updateTime) {
        this(info, type, block, updateTime, null, null, 0L, 0);
    }

    public final int getBlock() {
        return this.block;
    }

    public final int getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getReserved1() {
        return this.reserved1;
    }

    public final String getReserved2() {
        return this.reserved2;
    }

    public final Long getReserved3() {
        return this.reserved3;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("ApiCacheVO(info=");
        builder.append(this.info);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", block=");
        builder.append(this.block);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(", reserved1=");
        builder.append(this.reserved1);
        builder.append(", reserved2=");
        builder.append(this.reserved2);
        builder.append(", reserved3=");
        builder.append(this.reserved3);
        builder.append(", id=");
        return StringBuilders.endWith(builder, this.id, ')');
    }

    public ApiCacheVO(String info, int type, int block, long updateTime, String reserved1, String reserved2, Long reserved3, int id) {
        // Kotlin's checkNotNullParameter throws when info is null, before any field is assigned;
        // the reserved values may be null.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.type = type;
        this.block = block;
        this.updateTime = updateTime;
        this.reserved1 = reserved1;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
        this.id = id;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiCacheVO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, ((ApiCacheVO) object).info)) {
            return false;
        }
        if (this.type != ((ApiCacheVO) object).type) {
            return false;
        }
        if (this.block != ((ApiCacheVO) object).block) {
            return false;
        }
        if (this.updateTime != ((ApiCacheVO) object).updateTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reserved1, ((ApiCacheVO) object).reserved1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reserved2, ((ApiCacheVO) object).reserved2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reserved3, ((ApiCacheVO) object).reserved3)) {
            return false;
        }
        if (this.id != ((ApiCacheVO) object).id) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field in declaration
        // order. For example, raising id by 1 raises the result by exactly 1, while raising
        // reserved3's hash by 1 raises it by 31.
        int infoHash = this.info.hashCode() * 31;
        int typeHash = (Integer.hashCode(this.type) + infoHash) * 31;
        int blockHash = (Integer.hashCode(this.block) + typeHash) * 31;
        int timeHash = (Long.hashCode(this.updateTime) + blockHash) * 31;
        String reserved1 = this.reserved1;
        // Stays 0 when reserved3 is null, the same way the null reserved strings count as 0.
        int reserved3Hash = 0;
        int hash = ((timeHash + (reserved1 == null ? 0 : reserved1.hashCode())) * 31);
        String reserved2 = this.reserved2;
        hash = ((hash + (reserved2 == null ? 0 : reserved2.hashCode())) * 31);
        Long reserved3 = this.reserved3;
        if (reserved3 != null) {
            reserved3Hash = Long.hashCode(reserved3);
        }
        // Int arithmetic wraps on overflow, so large field hashes still yield a valid int.
        return Integer.hashCode(this.id) + (hash + reserved3Hash) * 31;
    }
}
