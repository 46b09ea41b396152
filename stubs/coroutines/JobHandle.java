// Stand-in for kotlinx.coroutines' Job() under the name coroutines.JobHandle: the real kotlinx.coroutines.JobImpl.
package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class JobHandle extends JobImpl {
    public JobHandle(Job parent) {
        super(parent);
    }
}
