package clientwrap

import config.ClientConfig

/** [config]'s toasts, raised [yOffset] px from the bottom. */
class WrappedClientConfig(val config: ClientConfig?, val yOffset: Int) : ClientConfig
