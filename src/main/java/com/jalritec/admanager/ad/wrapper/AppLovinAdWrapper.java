package com.jalritec.admanager.ad.wrapper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.jalritec.admanager.ad.a.AdListener;
import com.jalritec.admanager.ad.a.BaseAdWrapper;
import com.jalritec.admanager.ad.b.AdPlacement;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AppLovinAdWrapper extends BaseAdWrapper implements AppLovinAdLoadListener, AppLovinSdk.SdkInitializationListener {

	private volatile boolean sdkInitialized = false;
	private volatile boolean rewarded = false;
	private AtomicInteger placementIndex = new AtomicInteger(0);
	/**
	 * Ads are keyed by their index into fallbackSources, or by key 0 when there are none. They are
	 * created on first preload and reused after that.
	 */
	private SparseArray<AppLovinIncentivizedInterstitial> ads = new SparseArray<>();

	public AppLovinAdWrapper(AdListener listener, Context context, AdPlacement placement) {
		super(listener, context, placement);
		Log.d(getTag(),"app config placement size : " + (placement  != null && placement.fallbackSources != null ? placement.fallbackSources.size() : 0));
	}

	@Override
	public String getTag() {
		return "AppLovinAdWrapper";
	}

	@Override
	public void load(Activity activity) {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			return;
		}
		// Only onSdkInitialized sets this flag. Once it is set, load does nothing and ad callbacks
		// drive further preloads.
		if (sdkInitialized) {
			return;
		}
		AppLovinSdk.getInstance(placement.appId, new AppLovinSdkSettings(activity.getApplicationContext()), activity)
				.initializeSdk(this);
	}

	/**
	 * 得到当前广告实例
	 */
	private AppLovinIncentivizedInterstitial currentAd() {
		Log.d(getTag(),"app lovin get current applovin index : " + placementIndex.get());
		if (placement != null && placement.fallbackSources != null && placement.fallbackSources.size() > 0) {
			if (ads.get(placementIndex.get()) != null) {
				return ads.get(placementIndex.get());
			}
		} else {
			if (ads.get(0) != null) {
				return ads.get(0);
			}
		}

		return null;
	}

	private String currentPlacement() {
		Log.d(getTag(),"app lovin get current placement index : " + placementIndex.get());
		if (placement != null && placement.fallbackSources != null && placement.fallbackSources.size() > 0) {
			return placement.fallbackSources.get(placementIndex.get());
		}
		return placement.adUnitId;
	}

	private boolean hasPlacements() {
		return placement != null && placement.fallbackSources != null && placement.fallbackSources.size() > 0;
	}

	/**
	 * 预加载下一个广告源
	 * 当发生失败的时候只要重新把索引 + 1；发生成功的时候索引重制为 0
	 */
	private void preload(boolean error) {
		// Each error moves to the next fallback source until the last one is reached. A success
		// resets to the first source. With 3 sources, failures try 0, then 1, then 2, and a
		// further failure makes no new request.
		if (hasPlacements()) {
			if (error) {
				if (placementIndex.get() >= (placement.fallbackSources.size() - 1)) {
					return;
				}
				placementIndex.getAndIncrement();
			} else {
				placementIndex.set(0);
			}
		} else {
			// Without fallback sources an error is not retried. Only a success or a close preloads
			// again.
			if (error) {
				return;
			}
			placementIndex.set(0);
		}

		Log.d("AppLovinAdWrapper", "app lovin preload current index : " + placementIndex.get());

		AppLovinIncentivizedInterstitial ad = ads.get(placementIndex.get());
		if (ad == null) {
			if (hasPlacements()) {
				Log.d(getTag(), "app lovin init create zone ad  current index : " + placementIndex.get());
				ad = AppLovinIncentivizedInterstitial.create(placement.fallbackSources.get(placementIndex.get()), AppLovinSdk.getInstance(context));
			} else {
				Log.d(getTag(), "app lovin init create normal ad  current index : " + placementIndex.get());
				ad = AppLovinIncentivizedInterstitial.create(context);
			}
			ads.append(placementIndex.get(), ad);
		}
		// This wrapper is the load listener, so adReceived or failedToReceiveAd decides the next
		// step in the chain.
		ad.preload(this);
	}

	@Override
	public boolean isReady() {
		return currentAd() != null && currentAd().isAdReadyToDisplay();
	}

	@Override
	public void show(Activity activity) throws IllegalStateException {
		// Callers must check isReady first, because currentAd() is null until something has been
		// preloaded.
		if (!isReady()) {
			throw new IllegalStateException("placement is not ready!");
		}
		super.show(activity);
		currentAd().show(activity, new AppLovinAdRewardListener() {
			@Override
			public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
				Log.d(getTag(), "userRewardVerified");
				rewarded = true;
			}

			@Override
			public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {
				Log.d(getTag(), "userOverQuota");
			}

			@Override
			public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {
				Log.d(getTag(), "userRewardRejected");
			}

			@Override
			public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
				Log.d(getTag(), "validationRequestFailed");
			}

			@Override
			public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
				Log.d(getTag(), "userDeclinedToViewAd");
			}
		}, null, new AppLovinAdDisplayListener() {
			@Override
			public void adDisplayed(AppLovinAd appLovinAd) {
				Log.d(getTag(), "onAdStart:" + currentPlacement());
				if (listener != null) {
					listener.onAdStart(AppLovinAdWrapper.this, currentPlacement());
				}
			}

			@Override
			public void adHidden(AppLovinAd appLovinAd) {
				Log.d(getTag(), "onAdClose:" + currentPlacement());
				// Preloading first resets the index to 0 before the listener is notified. The
				// rewarded flag is cleared so that the next show starts unrewarded.
				preload(false);
				if (rewarded) {
					rewarded = false;
					if (listener != null) {
						listener.onAdRewarded(AppLovinAdWrapper.this, currentPlacement());
					}
				} else {
					if (listener != null) {
						listener.onAdClose(AppLovinAdWrapper.this, currentPlacement());
					}
				}
			}
		}, null);
	}

	@Override
	public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
		sdkInitialized = true;
		// The first preload starts at index 0.
		preload(false);
	}

	@Override
	public void adReceived(AppLovinAd appLovinAd) {
		Log.d(getTag(), "onAdLoaded:" + currentPlacement());
		if (listener != null) {
			listener.onAdLoaded(this, currentPlacement());
		}
	}

	@Override
	public void failedToReceiveAd(int errorCode) {
		Log.d(getTag(), "onAdError:" + errorCode);
		if (listener != null) {
			listener.onAdError(this, currentPlacement(), String.valueOf(errorCode));
		}
		// The listener hears about the error before the next source is tried.
		preload(true);
	}

}
