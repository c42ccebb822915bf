package app.ui;

import analytics.AnalyticsLogger;

import app.billing.LoadResult;
import app.billing.LoadSuccess;
import app.billing.TextValue;
import app.errors.InvalidStateError;

import dev.bright.ultra.space.expert.ImageAlbumCache$getNewRobotImage$1$1$invokeSuspend$$inlined$parseResponse$1;
import dev.bright.ultra.space.expert.iubg.HttpModel;
import dev.bright.ultra.space.expert.paonf.SaveInfoModel;

import functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import results.ResultUtils;
import strings.StringDecoder;

// Main-thread step of unlocking an album image (ImageAlbumCache.getNewRobotImage, CacheWriteCoroutine):
// the reply (a SaveInfoModel) goes to the album's removed event with the pager position of the image
// ([index]) as its level, which marks that image unlocked and shows the reply's text; a refusal's or a
// failure's text goes to the album's message event, and a refusal for too little currency also to its
// stats event, which opens the currency offer.
public final class ImageAlbumLoader extends SuspendLambda implements Function2 {
    // The server's code for a balance too small for the unlock (the story chat reads the same one).
    public static final int CODE_SHORT_OF_CURRENCY = 4007;

    public int label;
    public final LoadResult result;
    public final MultiLiveDataViewModel cache;
    public final String key;
    public final int second;
    public final int index;

    public ImageAlbumLoader(LoadResult loadResult, MultiLiveDataViewModel multiLiveDataViewModel, String str, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.result = loadResult;
        this.cache = multiLiveDataViewModel;
        this.key = str;
        this.second = i;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageAlbumLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageAlbumLoader(result, cache, key, second, index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        LoadResult loadResult = result;
        if (loadResult instanceof LoadSuccess) {
            HttpModel model = com.android.billingclient.api.a_2.h(((LoadSuccess) loadResult).getJson(),
                    new ImageAlbumCache$getNewRobotImage$1$1$invokeSuspend$$inlined$parseResponse$1().getType());
            final MultiLiveDataViewModel album = cache;
            final int position = index;
            kotlin.jvm.functions.Function1<String, Unit> onUnlocked = data -> {
                SaveInfoModel saved = AnalyticsLogger.parse(SaveInfoModel.class, AnalyticsLogger.decode(data));
                if (saved == null) {
                    saved = new SaveInfoModel();
                }
                saved.setLevel(position);
                album.fourthMutable.g(saved);
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<String, Integer, Unit> onRefused = (message, code) -> {
                album.firstMutable.g(message);
                if (code == CODE_SHORT_OF_CURRENCY) {
                    album.fifthMutable.g(message);
                }
                return Unit.INSTANCE;
            };
            this.label = 1;
            if (AnalyticsLogger.handle(model, onUnlocked, onRefused, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        if (loadResult instanceof TextValue) {
            cache.firstMutable.g(((TextValue) loadResult).value);
            return Unit.INSTANCE;
        }
        throw new InvalidStateError();
    }
}
