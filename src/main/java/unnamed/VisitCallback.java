/*
 * Retrofit callback for a SetupVisitJob request that turns a returned visit into client state. A
 * non-blank visit hash becomes the interceptor's static visit token and is saved to preferences,
 * and then the refresh timer is updated. The visitor hash and the country id are stored only when
 * present and non-blank. Failures are only logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {

    final SetupVisitJob job;

    public VisitCallback(SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(Visit visit, Response response) {
        handleVisit(visit, response);
    }

    public void handleVisit(Visit visit, Response response) {
        if (visit != null) {
            // A null visit or a blank hash skips every update, including the visitor, the country
            // and the timer, so any earlier tokens stay as they were.
            if (StringUtils.isNotBlank(visit.getHash())){
                // Set visit token for client
                UdemyAPIRequestInterceptor.visitToken = visit.getHash();
                // It saves the field just assigned, so memory and preferences hold the same hash.
                job.application.addToSharedPref("com.udemy.android.sa.trigonometry_trigon2.visit", UdemyAPIRequestInterceptor.visitToken);

                // Set last visit refreshed timer
                SetupVisitJob.updateVisitRefreshTimer(job.application);

                if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                    // Set visitor token for client
                    UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                    job.application.addToSharedPref("com.udemy.android.sa.trigonometry_trigon2.visitor", UdemyAPIRequestInterceptor.visitorToken);
                }

                if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                    // set country id for client
                    job.application.addToSharedPref("com.udemy.android.sa.trigonometry_trigon2.country", visit.getCountry().getId());
                }
            }
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Nothing is retried or cleared here, so tokens from an earlier visit remain in use.
        L.e(retrofitError);
    }
}
