// Stand-in for the job dispatcher library's Job (com.firebase.jobdispatcher), written for this
// project: a job description built with FirebaseJobDispatcher.newJobBuilder().
package com.firebase.jobdispatcher;

/**
 * There is no extras Bundle, unlike the library, so a job's service learns only its tag and
 * service name.
 */
public final class Job implements JobParameters {

    private final String service;
    private final String tag;
    private final boolean replaceCurrent;
    private final int lifetime;
    private final Trigger.ExecutionWindow trigger;
    private final RetryStrategy retryStrategy;
    private final boolean recurring;
    private final int constraints;

    private Job(Builder builder) {
        service = builder.service.getName();
        tag = builder.tag;
        replaceCurrent = builder.replaceCurrent;
        lifetime = builder.lifetime;
        trigger = builder.trigger;
        retryStrategy = builder.retryStrategy;
        recurring = builder.recurring;
        constraints = builder.constraints;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getService() {
        return service;
    }

    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    public int getLifetime() {
        return lifetime;
    }

    public Trigger.ExecutionWindow getTrigger() {
        return trigger;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public boolean isRecurring() {
        return recurring;
    }

    /** The Constraint flags, or-ed together. */
    public int getConstraints() {
        return constraints;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private boolean replaceCurrent;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private Trigger.ExecutionWindow trigger = Trigger.executionWindow(0, 0);
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private boolean recurring;
        private int constraints;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(Trigger.ExecutionWindow trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            int flags = 0;
            for (int constraint : constraints) flags |= constraint;
            this.constraints = flags;
            return this;
        }

        public Job build() {
            // Only a missing service or tag is refused, with IllegalStateException, whereas the
            // library's validator checks more and throws ValidationException.
            if (service == null || tag == null || tag.isEmpty()) {
                throw new IllegalStateException("A job needs a service and a tag");
            }
            return new Job(this);
        }
    }
}
