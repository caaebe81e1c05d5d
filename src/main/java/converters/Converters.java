/*
 * Each from/to pair converts one column type in both directions, and a value written by a
 * from-method is read back unchanged in content by its matching to-method.
 */
package converters;

import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import kotlin.collections.ArraysKt;
import kr.co.ixlatia.momi.eclean.model.ClassTimes;
import kr.co.ixlatia.momi.eclean.model.FileType;
import kr.co.ixlatia.momi.eclean.model.Os;

/**
 * Column conversions of rule_info: the lists as Gson JSON arrays, the date as epoch milliseconds.
 * Null stays null both ways.
 */
public final class Converters {
    public final String fromFileTypes(List<FileType> list) {
        return list != null ? new Gson().toJson(list) : null;
    }

    public final List<FileType> toFileTypes(String json) {
        // Gson reads into an array type, which keeps the element class at run time, and
        // ArraysKt.toList then turns that array into a List.
        return json != null ? ArraysKt.toList(new Gson().fromJson(json, FileType[].class)) : null;
    }

    public final String fromClassTimes(List<ClassTimes> list) {
        return list != null ? new Gson().toJson(list) : null;
    }

    public final List<ClassTimes> toClassTimes(String json) {
        return json != null ? ArraysKt.toList(new Gson().fromJson(json, ClassTimes[].class)) : null;
    }

    public final String fromAllowInfos(List<Os> list) {
        return list != null ? new Gson().toJson(list) : null;
    }

    public final List<Os> toAllowInfos(String json) {
        return json != null ? ArraysKt.toList(new Gson().fromJson(json, Os[].class)) : null;
    }

    public final Long fromDate(Date date) {
        // A date 1.5 seconds past the epoch is stored as 1500, and toDate(1500L) gives that same
        // instant back.
        return date != null ? date.getTime() : null;
    }

    public final Date toDate(Long millis) {
        return millis != null ? new Date(millis) : null;
    }
}
