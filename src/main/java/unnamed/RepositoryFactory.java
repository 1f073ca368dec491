package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/// Builds the app's services on first use of HarborApplication.repository; kind 9 is the only kind.
public final class RepositoryFactory implements Function0 {
    public final Application application;

    public RepositoryFactory(int kind, Application application) {
        this.application = application;
    }

    @Override
    public Object invoke() {
        return new HarborServices(application);
    }
}
