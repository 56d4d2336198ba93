package com.torbevan.fusepro.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * The QR scan screen: it reads the code in a picture (given as the intent's data, or picked from
 * the gallery) and returns its text as the "codedContent" extra with RESULT_OK. (The camera
 * preview scan of a device is not part of this build.)
 */
public class CaptureActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button album = new Button(this);
        album.setText("Album");
        album.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), PICK));
        setContentView(album);
        if (getIntent().getData() != null) {
            decode(getIntent().getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        }
    }

    private void decode(Uri picture) {
        String text = null;
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            // no picture, or no code in it
        }
        if (text == null) {
            Toast.makeText(this, "No QR code found", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
        finish();
    }
}
