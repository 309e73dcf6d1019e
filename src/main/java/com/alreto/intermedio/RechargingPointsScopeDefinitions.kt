package com.alreto.intermedio

import com.alreto.intermedio.ui.recharging_points.RechargingPointsViewModel
import com.alreto.intermedio.usecases.GetClosestRechargingPoints
import com.alreto.intermedio.usecases.GetRechargingPointTypes
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

// region Scope definition
internal val RechargingPointsScopeDefinitions: ScopeSet.() -> Unit = {
  viewModel { RechargingPointsViewModel(get(), get(), get(), get()) }
  scoped { GetClosestRechargingPoints(
    get(),
    get()
  ) }
  scoped { GetRechargingPointTypes(
    get()
  ) }
  scoped { RegisterEvent(
    get()
  ) }
}
// endregion
