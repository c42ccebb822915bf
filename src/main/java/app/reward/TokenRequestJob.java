/*
 * Publishes a string to the view model's mutableName, which RewardViewModel also exposes as name
 * and errorState. invoke takes the string, a number and a continuation, builds a fresh job
 * carrying a kind and the string as its token, and runs that job's body at once; the kind only
 * chooses which copy is built.
 */
package app.reward;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

public final class TokenRequestJob extends SuspendLambda implements Function3 {
    public final int kind;

    public String token;
    public final RewardViewModel viewModel;

    public TokenRequestJob(RewardViewModel rewardViewModel, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;

        this.viewModel = rewardViewModel;
    }

    @Override
    public final Object invoke(Object serializable, Object obj, Object obj2) {
        int kind = this.kind;
        String str = (String) serializable;
        ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0 -> {
                TokenRequestJob networkRequestJob =
                        new TokenRequestJob(this.viewModel, continuation, 0);
                networkRequestJob.token = str;
                networkRequestJob.invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                TokenRequestJob networkRequestJob =
                        new TokenRequestJob(this.viewModel, continuation, 1);
                networkRequestJob.token = str;
                networkRequestJob.invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                TokenRequestJob networkRequestJob =
                        new TokenRequestJob(this.viewModel, continuation, 2);
                networkRequestJob.token = str;
                networkRequestJob.invokeSuspend(Unit.INSTANCE);
            }
            // Kinds outside 0 to 2 collapse to 3: a job built with kind 7 creates a copy with kind
            // 3.
            default -> {
                TokenRequestJob networkRequestJob =
                        new TokenRequestJob(this.viewModel, continuation, 3);
                networkRequestJob.token = str;
                networkRequestJob.invokeSuspend(Unit.INSTANCE);
            }
        }
        // The copy's result is discarded; callers always get Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every kind publishes the received value the same way
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RewardViewModel networkRequestViewModel = this.viewModel;
        ResultUtils.throwOnFailure(obj);
        String str = this.token;
        // Because mutableName, name and errorState are one object, observers of any of them see
        // this token.
        networkRequestViewModel.mutableName.g(str);
        return unit;
    }
}
