/*
 * Plays a three-card shuffle in a modal dialog, then either hands off to a full-screen ad or flips
 * the middle card to reveal a gift view. onCreate finds the three cards and the gift and picks the
 * card image from a static counter. The first window focus schedules startAnimation, which swaps
 * two random cards and restarts itself from the swap's end listener until 40 swaps are done.
 * startEndAnimation then chains bounce, fade, flip and gift steps through end listeners. The
 * dialog cannot be cancelled until the gift has landed.
 */
package com.brivanix.weather.weatherproject.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.brivanix.weather.weatherproject.R;

import app.util.AdDisplayManager;

import java.util.Arrays;
import java.util.Random;

public class DialogAdBox extends Dialog{


    private Context context;
    /**
     * Index i holds the card now in slot i; startEndAnimation relies on slots 0 and 2 being the
     * outer cards and slot 1 the middle one.
     */
    private ImageView[] ivArr = new ImageView[3];
    /**
     * Finished swaps; at 0 the slot spacing is measured, and at 40 the shuffle ends.
     */
    private int swapCount;
    private boolean shuffleStarted;
    /**
     * Vertical pixel gap between adjacent slots, measured once and reused for every move.
     */
    private int distance;
    private ImageView gift;
    /**
     * Static, so the count is shared by every dialog in the process. An even count picks
     * gift_card1 and an odd one gift_card2, so the first dialog (0) uses card1 and the second (1)
     * uses card2.
     */
    public static int mAdCount = 0;

    public DialogAdBox(Context context,int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ad,null);
        setContentView(view);
        // Back cannot close the dialog during the shuffle; setCancelable(true) comes only after
        // the gift animation ends.
        setCancelable(false);
        shuffleStarted = false;
        ivArr[0] = (ImageView) view.findViewById(R.id.image1);
        ivArr[1] = (ImageView) view.findViewById(R.id.image2);
        ivArr[2] = (ImageView) view.findViewById(R.id.image3);
        gift = (ImageView) view.findViewById(R.id.image4);
        if(mAdCount % 2 == 0) {
            ivArr[0].setImageResource(R.mipmap.gift_card1);
            ivArr[1].setImageResource(R.mipmap.gift_card1);
            ivArr[2].setImageResource(R.mipmap.gift_card1);
        } else {
            ivArr[0].setImageResource(R.mipmap.gift_card2);
            ivArr[1].setImageResource(R.mipmap.gift_card2);
            ivArr[2].setImageResource(R.mipmap.gift_card2);
        }
        mAdCount++;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes can repeat, and shuffleStarted ensures the shuffle starts only once. The 1 s delay
        // lets the cards be laid out, so getLocationOnScreen returns real positions.
        if (!shuffleStarted) {
            shuffleStarted = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnimation();
                }
            }, 1000);
        }

    }

    private void startAnimation() {

        // Two distinct slots sorted ascending, so positions[1] - positions[0] is 1 or 2.
        final int[] positions = randomPositions();

        int[] location1 = new int[2];
        ivArr[positions[0]].getLocationOnScreen(location1);
        int[] location2 = new int[2];
        ivArr[positions[1]].getLocationOnScreen(location2);
        if (swapCount == 0) {
            // Slots 0 and 2 at y=100 and y=500 give distance = 400 / 2 = 200 px per slot.
            distance = (location2[1] - location1[1])/(positions[1]- positions[0]);
        }

        // Each card starts from its current translation, so offsets add up across swaps. The upper
        // card moves down by distance × slot gap and the lower card moves up by the same amount; a
        // gap of 2 at 200 px gives +400 and -400.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivArr[positions[0]],
                "translationY", ivArr[positions[0]].getTranslationY(), ivArr[positions[0]].getTranslationY() + distance * (positions[1] - positions[0]));

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivArr[positions[1]],
                "translationY", ivArr[positions[1]].getTranslationY(), ivArr[positions[1]].getTranslationY() - distance * (positions[1] - positions[0]));

        // While they pass, one card shrinks to 0.7 and the other grows to 1.2, and both dip to 0.5
        // alpha. Every value returns to 1 in the same 150 ms after a 50 ms delay, so all effects
        // stay in step with the move.
        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(ivArr[positions[0]],
                "scaleY", 1.0f, 0.7f, 1.0f);
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(ivArr[positions[1]],
                "scaleY", 1.0f, 1.2f, 1.0f);

        ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(ivArr[positions[0]],
                "scaleX", 1.0f, 0.7f, 1.0f);
        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(ivArr[positions[1]],
                "scaleX", 1.0f, 1.2f, 1.0f);

        animatorX1.setStartDelay(50);
        animatorX2.setStartDelay(50);

        animatorX1.setDuration(150);
        animatorX2.setDuration(150);
        animatorX1.start();
        animatorX2.start();

        ObjectAnimator alphaAnimator1 = ObjectAnimator.ofFloat(ivArr[positions[0]], "alpha", 1.0f, 0.5f, 1.0f);
        ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(ivArr[positions[1]], "alpha", 1.0f, 0.5f, 1.0f);

        animator1.setDuration(150);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        animator2.setDuration(150);
        animatorY1.setDuration(150);
        animatorY2.setDuration(150);
        alphaAnimator1.setDuration(150);
        alphaAnimator2.setDuration(150);

        animator1.setStartDelay(50);
        animator2.setStartDelay(50);
        animator1.start();
        animator2.start();

        animatorY1.setStartDelay(50);
        animatorY2.setStartDelay(50);
        alphaAnimator1.setStartDelay(50);
        alphaAnimator2.setStartDelay(50);
        animatorY1.start();
        animatorY2.start();
        alphaAnimator1.start();
        alphaAnimator2.start();

        // Only animator1's end drives the chain; the other animators share its delay and duration,
        // so they finish together.
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Swap the two cards so the array follows their on-screen order
                ImageView temp = ivArr[positions[0]];
                ivArr[positions[0]] = ivArr[positions[1]];
                ivArr[positions[1]] = temp;
                swapCount++;

                // Each call comes from an end callback, not a nested call, so the stack does not
                // grow. Forty swaps of 50 + 150 ms take about 8 s.
                if (swapCount < 40) {
                    startAnimation();
                } else {
                    startEndAnimation();
                }

            }
        });


    }

    private void startEndAnimation() {


        // Slot 0 moves down one distance and slot 2 moves up one, so both outer cards reach the
        // middle slot. The REVERSE repeat set below then brings them back.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivArr[0],
                "translationY", ivArr[0].getTranslationY(), ivArr[0].getTranslationY() + distance);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivArr[2],
                "translationY", ivArr[2].getTranslationY(), ivArr[2].getTranslationY() - distance);

        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(ivArr[0],
                "scaleY", 1.0f, 0.7f, 1.0f);
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(ivArr[2],
                "scaleY", 1.0f, 1.2f, 1.0f);

        ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(ivArr[0],
                "scaleX", 1.0f, 0.7f, 1.0f);
        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(ivArr[2],
                "scaleX", 1.0f, 1.2f, 1.0f);

        animatorX1.setDuration(200);
        animatorX2.setDuration(200);
        animatorX1.start();
        animatorX2.start();

        ObjectAnimator alphaAnimator1 = ObjectAnimator.ofFloat(ivArr[0], "alpha", 1.0f, 0.5f, 1.0f);
        ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(ivArr[2], "alpha", 1.0f, 0.5f, 1.0f);

        animator1.setDuration(200);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        animator2.setDuration(200);
        animatorY1.setDuration(200);
        animatorY2.setDuration(200);
        alphaAnimator1.setDuration(200);
        alphaAnimator2.setDuration(200);

        animator1.start();
        animator2.start();
        animatorY1.start();
        animatorY2.start();
        alphaAnimator1.start();
        alphaAnimator2.start();

        // One REVERSE repeat plays each animator forward and then backward, 2 × 200 ms, ending
        // where it began.
        alphaAnimator1.setRepeatCount(1);
        alphaAnimator2.setRepeatCount(1);
        animatorY1.setRepeatCount(1);
        animatorY2.setRepeatCount(1);
        animator1.setRepeatCount(1);
        animator2.setRepeatCount(1);
        animatorX1.setRepeatCount(1);
        animatorX2.setRepeatCount(1);

        alphaAnimator1.setRepeatMode(ObjectAnimator.REVERSE);
        alphaAnimator2.setRepeatMode(ObjectAnimator.REVERSE);
        animatorY1.setRepeatMode(ObjectAnimator.REVERSE);
        animatorY2.setRepeatMode(ObjectAnimator.REVERSE);
        animator1.setRepeatMode(ObjectAnimator.REVERSE);
        animator2.setRepeatMode(ObjectAnimator.REVERSE);
        animatorX1.setRepeatMode(ObjectAnimator.REVERSE);
        animatorX2.setRepeatMode(ObjectAnimator.REVERSE);

        // Fades the two outer cards out completely, leaving only the middle card visible.
        final ObjectAnimator animatorCancel1 = ObjectAnimator.ofFloat(ivArr[0], "alpha", 1.0f, 0.0f);
        final ObjectAnimator animatorCancel2 = ObjectAnimator.ofFloat(ivArr[2], "alpha", 1.0f, 0.0f);
        animatorCancel1.setDuration(200);
        animatorCancel2.setDuration(200);



        // The middle card turns edge-on (0 to 90°), then the gift turns in from -90° to 0,
        // together forming a card flip.
        final ObjectAnimator animatorRotate = ObjectAnimator.ofFloat(ivArr[1], "rotationY", 0, 90);
        animatorRotate.setDuration(300);
        final ObjectAnimator giftAnimator = ObjectAnimator.ofFloat(gift,"rotationY",-90,0);
        giftAnimator.setDuration(300);

        // Starts only after alphaAnimator1 has played forward and back, about 400 ms, so the fade
        // follows the bounce.
        alphaAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animatorCancel1.start();
                animatorCancel2.start();

            }
        });

        animatorCancel1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the ad manager reports a full ad loaded, the dialog closes and shows that
                // ad with the "dialog_ad_box" argument, skipping the flip; otherwise the flip
                // begins.
                if (AdDisplayManager.getInstance(context.getApplicationContext()).isFullAdLoaded()){
                    dismiss();
                    AdDisplayManager.getInstance(context.getApplicationContext()).showFullAd("dialog_ad_box");
                } else {
                    animatorRotate.start();
                }
            }
        });

        animatorRotate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
               // At 90° the middle card is edge-on, so it is hidden and the gift is shown in its
               // place to rotate in.
               ivArr[1].setVisibility(View.INVISIBLE);
                gift.setVisibility(View.VISIBLE);
                giftAnimator.start();
            }
        });

        giftAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the gift view lands, its image changes to the back resource, and a tap on it
                // or the back key closes the dialog.
                gift.setImageResource(R.mipmap.back);
                setCancelable(true);
                gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

            }
        });

    }

    /**
     * The second slot is redrawn until it differs from the first, with a 2/3 chance of success on
     * each draw. Sorting keeps the slot gap positive; draws of 2 then 0 return {0, 2}.
     */
    private int[] randomPositions(){
        Random random = new Random();
        int[] positions = new int[2];
        positions[0] = random.nextInt(3);
        positions[1] = random.nextInt(3);
        while (positions[0] == positions[1]) {
            positions[1] =  random.nextInt(3);
        }
        Arrays.sort(positions);
        return positions;
    }
}
