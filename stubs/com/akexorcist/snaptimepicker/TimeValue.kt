// Stand-in for akexorcist SnapTimePicker (not served): a time of day, hour (0-23) and minute.
package com.akexorcist.snaptimepicker

data class TimeValue(val hour: Int, val minute: Int)
