// Stand-in for DBFlow 3's DateConverter (com.raizlabs.android.dbflow): stores a Date as its epoch
// milliseconds.
package com.raizlabs.android.dbflow.converter;

import java.util.Date;

public class DateConverter {
    public Long getDBValue(Date model) {
        return model == null ? null : model.getTime();
    }

    public Date getModelValue(Long data) {
        return data == null ? null : new Date(data);
    }
}
