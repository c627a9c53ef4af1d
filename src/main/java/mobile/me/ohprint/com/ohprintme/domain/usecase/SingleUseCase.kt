/*
 * Function-style use case contract: one params value in, one Single out.
 */
package mobile.me.ohprint.com.ohprintme.domain.usecase

import io.reactivex.rxjava3.core.Single

interface SingleUseCase<Type : Any, in Params> {
    operator fun invoke(params: Params): Single<Type>
}
