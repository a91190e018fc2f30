// Stand-in for Google Pay's PaymentsClient (com.google.android.gms.wallet), written for this project.
// There is no payment service here: the user is never ready to pay, and loading payment data fails,
// so nothing is ever paid.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    /**
     * The options are stored but never read, so the environment chosen has no effect here, unlike
     * Google Pay.
     */
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    /** Answers false: no payment method can be used. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    /** Fails with an ApiException: Google Pay is not available, nothing is paid. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available (stand-in)")));
    }
}
