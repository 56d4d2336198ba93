/*
 * Parcelable description of a file category: a title, its file extensions and a drawable resource
 * for its icon. writeToParcel and the Parcel constructor handle the fields in one order, title,
 * drawable, extensions, and the two must stay in step. Equality and hashCode use only the title,
 * so two instances with the same title and different extensions are equal.
 */
package com.example.dynamicForm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.baselibrary.R;

public class FileType implements Parcelable {

    public String  title;
    public String[] extensions;
    public int drawable_2;


    public FileType(String title,String[] extensions,int drawable){
        this.title=title;
        this.extensions=extensions;
        this.drawable_2=drawable;
    }

    public FileType(String title){
        // Leaves extensions null and drawable_2 at 0.
        this.title=title;
    }

    protected FileType(Parcel in) {
        title = in.readString();
        drawable_2 = in.readInt();
        extensions = in.createStringArray();
    }

    public  int getDrawable(){
        // A drawable of 0, as the title-only constructor leaves it, falls back to the unknown-file
        // icon.
        return drawable_2==0? R.drawable.icon_file_unknown:drawable_2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(drawable_2);
        dest.writeStringArray(extensions);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileType fileType = (FileType) o;

        return title != null ? title.equals(fileType.title) : fileType.title == null;
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    public static final Creator<FileType> CREATOR = new Creator<FileType>() {
        @Override
        public FileType createFromParcel(Parcel in) {
            return new FileType(in);
        }

        @Override
        public FileType[] newArray(int size) {
            return new FileType[size];
        }
    };
}
