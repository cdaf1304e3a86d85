/*
 * Carries a download's identity and progress across processes as a Parcelable; writeToParcel and
 * createFromParcel must change together, since nothing but matching order ties a written value to
 * its field. id, url and name are fixed once built, while state, paused, progress and totalSize
 * can be updated in place.
 */
package com.qq.e.comm.plugin.apkmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One APK download as DownloadService passes it across the binder: its id, url, name, state, paused
 * flag and progress. Fields travel in the order of the constructor.
 */
public class ApkDownloadTask implements Parcelable {
    public final int id;
    public final String url;
    public final String name;
    public int state;
    public boolean paused;
    public int progress;
    public long totalSize;

    public ApkDownloadTask(int id, String url, String name, int state, boolean paused, int progress, long totalSize) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.state = state;
        this.paused = paused;
        this.progress = progress;
        this.totalSize = totalSize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(url);
        parcel.writeString(name);
        parcel.writeInt(state);
        // Stored as an int, 1 or 0; on reading, any non-zero int becomes true.
        parcel.writeInt(paused ? 1 : 0);
        parcel.writeInt(progress);
        parcel.writeLong(totalSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ApkDownloadTask> CREATOR = new Parcelable.Creator<ApkDownloadTask>() {
        @Override
        public ApkDownloadTask createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads happen in the same order as
            // the writes.
            return new ApkDownloadTask(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt(), parcel.readLong());
        }

        @Override
        public ApkDownloadTask[] newArray(int size) {
            return new ApkDownloadTask[size];
        }
    };
}
