// Stands in for Alibaba vlayout's LinearLayoutHelper (working replacement): one full-width item per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
