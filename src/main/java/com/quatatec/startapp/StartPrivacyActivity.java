/*
 * On first launch, shows a privacy policy read from the privacy.txt asset as HTML in a dialog that
 * cannot be cancelled. Agreeing calls customAgreeInit on the XNPApplication instance, stores a
 * flag in shared preferences and opens the splash activity; refusing kills the process. On later
 * launches the stored flag skips the dialog and goes straight to the same finishing step. The
 * static instance field holds the most recently created activity.
 */
package com.quatatec.startapp;

import RalneRa.XNPApplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.qk.game.SplashActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class StartPrivacyActivity extends Activity {
    public static StartPrivacyActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        AssetManager assetManager = getResources().getAssets();
        String html;
        // Try-with-resources closes the asset stream; a missing or unreadable asset aborts
        // creation with a RuntimeException.
        try (InputStream privacy = assetManager.open("privacy.txt")) {
            html = getString(privacy);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        final SharedPreferences sharedPreferences = getSharedPreferences("base", Context.MODE_PRIVATE);
        // The flag defaults to true, so a fresh install with no stored value shows the dialog.
        if (sharedPreferences.getBoolean("PrivacyFlag", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(StartPrivacyActivity.this);
            builder.setTitle("游戏隐私政策提示");
            Spanned html2 = null;
            // API 24 and later take the mode flag; older versions use the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html2 = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            }
            else {
                html2 = Html.fromHtml(html);
            }
            final TextView builderMessage = new TextView(StartPrivacyActivity.this);
            builderMessage.setText(html2);
            // Makes links in the policy text tappable.
            builderMessage.setMovementMethod(LinkMovementMethod.getInstance());
            builderMessage.setPadding(16, 16, 16, 16);
            builder.setView(builderMessage);
            // Back presses and outside taps cannot close the dialog, so the user must pick a
            // button.
            builder.setCancelable(false);
            // The agree action sits on the negative button and the refuse action on the positive
            // one.
            builder.setNegativeButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FinishActivity(sharedPreferences);
                }
            });
            builder.setPositiveButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Ends the process without saving the flag, so the dialog appears again on the
                    // next launch.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
            builder.show();
        } else {
            FinishActivity(sharedPreferences);
        }
    }

    private void FinishActivity(SharedPreferences sp) {
        // Runs on every launch that reaches this step, including those where the dialog is
        // skipped.
        XNPApplication.instance.customAgreeInit();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("PrivacyFlag", false);
        // commit writes synchronously, so the flag is stored before this activity moves on.
        editor.commit();
        startActivity(new Intent(StartPrivacyActivity.this, SplashActivity.class));
        // Finishing removes this screen from the back stack, so going back from the splash does
        // not return here.
        finish();
    }

    /**
     * Reads the stream as UTF-8 line by line and rejoins the lines with \n, so \r\n endings become
     * \n and every non-empty input gets a trailing newline. Read errors are printed, and the text
     * read so far is returned.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
