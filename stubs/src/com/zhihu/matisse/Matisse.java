// Stand-in for Matisse (com.zhihu.matisse, not served by any registry): the image picker's entry points.
// The pick itself is the system's (ACTION_PICK); its answer (content:// or file:// links) gives the chosen files' paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** the app, whose content resolver finds the files that the picker's links name */
    private static Context context;
    final Activity activity;
    /** when picking for a fragment, the result goes to the fragment */
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        context = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** the picked files: a content:// link's DATA column, as the media store keeps it, or a file:// link's path */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            // A link with no media store row gives a null path here, while Matisse reads its
            // picker's paths from the intent.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                paths.add(cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)) : null);
            }
        }
        return paths;
    }

    /** the picked links: several come back as the answer's clip data, one as its data */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty()) {
            uris.add(data.getData());
        }
        return uris;
    }
}
