/*
 * Abstract full-screen splash screen. If the adapter supports SPLASH, it hands the splash to the
 * adapter. Otherwise it shows drawables named splash_img_0, splash_img_1 and so on in order, each
 * fading in and out, and calls the subclass's onSplashStop when the sequence ends or when no
 * images exist. The image list and the animating flag are shared across steps, and each step
 * starts the next one from its animation-end callback.
 */
package com.dallatia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class GameSplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before any content view is set, which is why it
		// comes before createSplashViews can run.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Log.d("BaseLib", "splashActivity onCreate");
		// On the adapter path, the local image sequence runs only if onActivityResult is later
		// invoked, since that method calls startSplash.
		if(Extend.getInstance().isFunctionSupported(FuncType.SPLASH)){
			Extend.getInstance().callFunction(this, FuncType.SPLASH);
		}else{
			startSplash();
		}
	}

	public void startSplash() {
		// Without splash_img_0 there is nothing to show, so the subclass is told to stop at once.
		if (getResources().getIdentifier("splash_img_0", "drawable",
				getPackageName()) == 0) {
			onSplashStop();
			return;
		}

		// 读取所有 splash_img_N 图片id
		int index = 0;
		// Scans consecutive indices until the first missing drawable. A gap ends the list, so with
		// splash_img_0, _1 and _3 only the first two are shown.
		while (true) {
			int id = getResources().getIdentifier("splash_img_" + index,
					"drawable", getPackageName());
			if (id == 0) {
				break;
			}

			splashIds.add(id);
			index++;
		}

		createSplashViews();
		showSplash(0);
	}

	/**
	 * Splash停止后被调用
	 */
	public abstract void onSplashStop();

	public void stopSplash() {
		onSplashStop();
	}

	private List<Integer> splashIds = new ArrayList<Integer>();
	/**
	 * Set while one image's animation runs; showSplash returns early while it is true, so two
	 * steps cannot overlap.
	 */
	private boolean animating = false;

	private ImageView imageView;
	private RelativeLayout layout;

	public abstract int getBackgroundColor();

	private void createSplashViews() {
		layout = new RelativeLayout(this);
		layout.setBackgroundColor(getBackgroundColor());
		// Starts hidden; showSplash makes it visible only once an animation has started.
		layout.setVisibility(View.INVISIBLE);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		layout.addView(imageView, imageViewParams);

		setContentView(layout, layoutParams);
	}

	/**
	 * Each image takes 2000 ms: it fades in over the first 500 ms, stays opaque, then fades out
	 * from 1500 ms to 2000 ms. Passing false keeps each child's own interpolator.
	 */
	private static Animation createSplashAnimation() {
		AlphaAnimation animation1 = new AlphaAnimation(0, 1);
		animation1.setInterpolator(new DecelerateInterpolator());
		animation1.setDuration(500);

		AlphaAnimation animation2 = new AlphaAnimation(1, 0);
		animation2.setInterpolator(new AccelerateInterpolator());
		animation2.setStartOffset(1500);
		animation2.setDuration(500);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(animation1);
		set.addAnimation(animation2);
		return set;
	}

	private void showSplash(final int index) {
		// Once the index passes the last image the sequence ends; for example, with 2 images,
		// showSplash(2) calls onSplashStop.
		if (splashIds.size() > index) {
			if (animating) {
				return;
			}

			animating = true;
			imageView.setImageResource(splashIds.get(index));
			Animation animation = createSplashAnimation();
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The layout is hidden between images before the next one is loaded.
					layout.setVisibility(View.INVISIBLE);
					// Cleared before recursing; otherwise the next showSplash call would return at
					// the animating check.
					animating = false;
					showSplash(index + 1);
				}
			});
			layout.startAnimation(animation);
			layout.setVisibility(View.VISIBLE);
		} else {
			onSplashStop();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * Builds the same views as createSplashViews and then calls showSplash(0) without reading
	 * image ids, so splashIds must already be filled.
	 */
	private void createAndShowSplash(){
		layout = new RelativeLayout(this);
		layout.setBackgroundColor(getBackgroundColor());
		layout.setVisibility(View.INVISIBLE);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		layout.addView(imageView, imageViewParams);

		setContentView(layout, layoutParams);

		showSplash(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs the local image sequence whenever any activity result arrives, whatever its request
		// or result code.
		startSplash();

	}
}
