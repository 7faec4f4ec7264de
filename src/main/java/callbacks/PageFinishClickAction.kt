package callbacks

import app.lifecycle.LifecycleCallbacksBase

/** The kind-0 activity callbacks of LifecycleCallbacksBase. */
class PageFinishClickAction(kind: Int) : LifecycleCallbacksBase(kind)
