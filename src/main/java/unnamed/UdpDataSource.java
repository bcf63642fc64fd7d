/*
 * Reads UDP datagrams, unicast or multicast, for the host and port in a Uri. open resolves the
 * host, binds a socket to that address, joins the group when the address is multicast, and sets an
 * 8-second receive timeout. read hands out each datagram across as many calls as the caller's
 * buffer needs. close releases the sockets and reports the end of a transfer that opened.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    /**
     * Bytes of the last datagram not yet returned by read. Zero means the next read must receive a
     * new datagram.
     */
    public int packetRemaining;
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public final int socketTimeoutMillis;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public boolean opened;
    public Uri uri;

    public UdpDataSource() {
        super(true);
        int timeoutMillis = 8000;
        this.socketTimeoutMillis = timeoutMillis;
        byte[] bArr = new byte[2000];
        this.packetBuffer = bArr;
        this.packet = new DatagramPacket(bArr, 0, 2000);
    }

    @Override
    public final void close() {
        this.uri = null;
        if (this.multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                // getClass() here serves only as a null check on address. An IOException from
                // leaving the group is ignored, so the socket below is still closed.
                inetAddress.getClass();
                this.multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // transferEnded fires only after a successful open, so a second close, or a close after a
        // failed open, reports nothing.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSourceException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String str = uri.getHost();
        // Fails with a NullPointerException when the Uri has no host.
        str.getClass();
        int port = this.uri.getPort();
        transferInitializing();
        try {
            this.address = InetAddress.getByName(str);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                MulticastSocket multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket = multicastSocket;
                this.socket = multicastSocket;
                multicastSocket.joinGroup(this.address);
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            this.socket.setSoTimeout(this.socketTimeoutMillis);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(e, 2006);
        } catch (IOException e2) {
            throw new UdpDataSourceException(e2, 2001);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return -1L;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws UdpDataSourceException {
        // A zero-length request returns at once without waiting for a datagram.
        if (i2 == 0) {
            return 0;
        }
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(this.packet);
                int received = this.packet.getLength();
                this.packetRemaining = received;
                bytesTransferred(received);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e2) {
                throw new UdpDataSourceException(e2, 2001);
            }
        }
        int length = this.packet.getLength();
        int i3 = this.packetRemaining;
        int bytesToRead = Math.min(i3, i2);
        // The offset into the packet is its length minus what remains. Example: a 1316-byte
        // datagram read with a 1000-byte request copies bytes 0-999 and leaves 316; the next call
        // copies the rest starting at 1000.
        System.arraycopy(this.packetBuffer, length - i3, bArr, i, bytesToRead);
        this.packetRemaining -= bytesToRead;
        return bytesToRead;
    }
}
