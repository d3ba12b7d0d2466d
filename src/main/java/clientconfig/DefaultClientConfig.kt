package clientconfig

import config.ClientConfig

/** Toasts as the system shows them. */
class DefaultClientConfig : ClientConfig
