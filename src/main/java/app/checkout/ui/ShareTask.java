package app.checkout.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;

import app.contact.model.Product;

/**
 * Shares a product with its image: once Glide has the image, it is written to the cache and sent with
 * the product's name and address to the share chooser.
 */
public class ShareTask extends SimpleTarget<Bitmap> {
    public final Context context;
    public final Product product;
    public final String url;

    public ShareTask(Context context, Product product, String url) {
        this.context = context;
        this.product = product;
        this.url = url;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        try {
            File file = new File(context.getCacheDir(), "share.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, product.getTitle() + "\n" + url);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent,
                    BelritoApplication.instance.getResources().getString(R.string.preview_button_title_tap_to_share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
