package kr.co.ixlatia.momi.eclean.dto;

import e7.b_2;

/**
 * Subclasses inherit resultCode; cmd is final and has no getter.
 */
public abstract class BaseDto {

    @b_2("CMD")
    private final String cmd = "";
    @b_2("RESULT_CODE")
    private int resultCode;

    public final int getResultCode() {
        return this.resultCode;
    }
}
