package app.core;

public final class RewardedAdTypeProvider implements Provider {
  public final DaggerProvider<AdRequestSettings> adTypeSupplier;

  public RewardedAdTypeProvider(DaggerProvider<AdRequestSettings> adTypeSupplier) {
    this.adTypeSupplier = adTypeSupplier;
  }

  @Override
  public final Object get() {
    // The cast requires the supplier to be an AdRequestSettingsModule. Format type 3 gives
    // rewarded interstitial, and any other value gives rewarded video.
    return ((AdRequestSettingsModule) this.adTypeSupplier).getSettings().formatSpec.type == 3 ? AdFormatType.REWARDED_INTERSTITIAL : AdFormatType.REWARD_BASED_VIDEO_AD;
  }
}
