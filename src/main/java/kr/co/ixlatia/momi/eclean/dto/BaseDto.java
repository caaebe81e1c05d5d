/*
 * Holds the CMD and RESULT_CODE keys that Gson fills for every reply subclass; only the result
 * code has a reader.
 */
package kr.co.ixlatia.momi.eclean.dto;

import com.google.gson.annotations.SerializedName;

public abstract class BaseDto {

    @SerializedName("CMD")
    private final String cmd = "";
    @SerializedName("RESULT_CODE")
    private int resultCode;

    public final int getResultCode() {
        return this.resultCode;
    }
}
