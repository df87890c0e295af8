/*
 * An empty AndroidViewModel that keeps only the Application reference and no state.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PlainViewModel(application: Application) : AndroidViewModel(application) {

}
