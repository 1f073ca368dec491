package unnamed

import com.galvavan.harbor.privileged.shizuku.IHarborUserService

/**
 * Runs one operation against the privileged user service and gives its SuccessState or
 * ErrorState.
 */
interface UserRepository {
    suspend fun execute(operation: (IHarborUserService) -> Any?): ResultState
}
