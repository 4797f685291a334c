package com.ralverix.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.CompanyServer;

/**
 * The README's start command: launches the app from its launcher activity, prints what the
 * screen shows and saves a screenshot as app/target/screen.png. Not part of the test suite. It
 * first starts the stand-in company server (data file: the system property server.data, else the
 * bundled one) and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static CompanyServer server;

    /** Before the app is created, as the app reads its server's address at start. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = CompanyServer.start(0, System.getProperty("server.data"));
        System.setProperty("api.base.url", server.baseUrl());
        System.out.println("Company stand-in server: " + server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        Activity activity = LaunchScreen.settle(LaunchScreen.launch());
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : LaunchScreen.shownTexts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        server.stop();
    }
}
